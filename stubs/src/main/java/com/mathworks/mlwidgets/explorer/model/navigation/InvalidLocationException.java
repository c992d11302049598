package com.mathworks.mlwidgets.explorer.model.navigation;

/** Stand-in for the host desktop's InvalidLocationException: a location that is not an existing folder. */
public class InvalidLocationException extends Exception {
    public InvalidLocationException(String location) {
        super(location);
    }
}
