/*
 * Checked exception holding only a message, caught when a MAT file is validated and read.
 */
package com.mathworks.explorer;

final class MATAPIReadException extends Exception {
    MATAPIReadException(String description) {
        super(description);
    }
}
