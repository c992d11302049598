package com.mathworks.mlwidgets.explorer.model.navigation;

/** Stand-in for the host desktop's InvalidLocationException. */
public class InvalidLocationException extends Exception {
}
