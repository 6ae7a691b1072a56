// Stand-in for the printer library (printer.escpos), which no registry serves: the source of the
// ESC/POS data that PrintTask sends to the printer.
package printer.escpos;

import java.util.List;

public interface CommandProvider {
    /**
     * @param paperWidth paper width in mm, 58 or 80
     * @return the ESC/POS data, sent chunk by chunk in list order
     */
    List<byte[]> getCommands(int paperWidth);
}
