package com.mathworks.jmi;

import com.mathworks.util.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Stand-in for the host desktop's Matlab: the engine's one thread, printing each command as ">> command". */
public class Matlab {
    static volatile Thread sThread;
    private static final ExecutorService sEngine = Executors.newSingleThreadExecutor(r -> {
        sThread = new Thread(r, "engine");
        sThread.setDaemon(true);
        return sThread;
    });

    /** Prints the call; nothing is evaluated, so the result is null. */
    public static Object mtFeval(String name, Object[] args, int outputs) throws Exception {
        printCommand(formatCall(name, args));
        return null;
    }

    /** Prints an engine command as the engine's prompt shows it. */
    public static void printCommand(String command) {
        System.out.println(">> " + command);
    }

    /** The engine command calling the function, texts quoted: load('/d/a.mat', 'x'). */
    public static String formatCall(String function, Object... args) {
        return Stream.of(args)
                .map(a -> a instanceof String ? "'" + StringUtils.quoteSingleQuotes((String) a) + "'" : String.valueOf(a))
                .collect(Collectors.joining(", ", function + "(", ")"));
    }

    public static void whenMatlabReady(Runnable work) {
        sEngine.execute(work);
    }

    public static int getExecutionStatus(int status) {
        return status;
    }

    public void evalNoOutput(String command) {
        whenMatlabReady(() -> printCommand(command));
    }
}
