// Stand-in for the GPrinter SDK's LabelCommand (com.gprinter.command, not served): only the cash-drawer pin enum callers use.
package com.gprinter.command;

public class LabelCommand {

    /** Cash drawer pin: F2 = pin 2, F5 = pin 5. */
    public enum FOOT { F2, F5 }
}
