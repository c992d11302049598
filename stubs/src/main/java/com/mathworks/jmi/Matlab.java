package com.mathworks.jmi;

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
        System.out.println(Stream.of(args)
                .map(a -> a instanceof String ? "'" + ((String) a).replace("'", "''") + "'" : String.valueOf(a))
                .collect(Collectors.joining(", ", ">> " + name + "(", ")")));
        return null;
    }

    public static void whenMatlabReady(Runnable work) {
        sEngine.execute(work);
    }

    public static int getExecutionStatus(int status) {
        return status;
    }

    public void evalNoOutput(String command) {
        whenMatlabReady(() -> System.out.println(">> " + command));
    }
}
