// Stand-in for the printer library (printer.escpos), which no registry serves: the writer for
// 80 mm paper (576 dots, 48 characters a line).
package printer.escpos;

public class Printer80mm extends ReceiptWriter {
    public Printer80mm() {
        super(48);
    }
}
