// Stand-in for the printer library (printer.escpos), which no registry serves: the writer for
// 58 mm paper (384 dots, 32 characters a line).
package printer.escpos;

public class Printer58mm extends ReceiptWriter {
    public Printer58mm() {
        super(32);
    }
}
