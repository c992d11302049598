package com.mathworks.widgets;

import javax.swing.JComponent;

/** Stand-in for the host desktop's PickerButton: an empty component. */
public class PickerButton extends JComponent {
}
