// Stand-in for the printer library (printer.escpos), which no registry serves: writes ESC/POS
// commands and GBK-encoded text into a buffer.
package printer.escpos;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public abstract class ReceiptWriter {
    private static final Charset GBK = Charset.forName("GBK");
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    private final int lineWidth;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * @param lineWidth characters of normal size on one line (a CJK character counts 2)
     */
    protected ReceiptWriter(int lineWidth) {
        this.lineWidth = lineWidth;
        // ESC @: reset the printer to its defaults.
        write(ESC, '@');
    }

    public void writeText(String text) {
        write(text.getBytes(GBK));
    }

    /** ESC E n: emphasized (bold) on. */
    public void boldOn() {
        write(ESC, 'E', 1);
    }

    public void boldOff() {
        write(ESC, 'E', 0);
    }

    /** ESC 3 n: line spacing of n dots (0-255). */
    public void setLineSpacing(int dots) {
        write(ESC, '3', dots);
    }

    /** GS ! n: 0 normal, 1 double width and height, up to 7 (eight times). */
    public void setCharSize(int size) {
        write(GS, '!', (size << 4) | size);
    }

    /** ESC a n: 0 left, 1 center. */
    public void alignCenter() {
        write(ESC, 'a', 1);
    }

    public void alignLeft() {
        write(ESC, 'a', 0);
    }

    /**
     * Writes left and right on one line, padding with spaces so that right ends at the right edge.
     * Line breaks in the texts take no width; a row that does not fit gets one space in between.
     *
     * @param charSize the character size in force (see setCharSize), which narrows the line
     */
    public void writeRow(String left, String right, int charSize) {
        int columns = lineWidth / (charSize + 1);
        int spaces = Math.max(1, columns - width(left) - width(right));
        StringBuilder row = new StringBuilder(left);
        for (int i = 0; i < spaces; i++) {
            row.append(' ');
        }
        writeText(row.append(right).toString());
    }

    /** GS V 66 n: feed the paper to the cutter and cut it. */
    public void cutPaper() {
        write(GS, 'V', 66, 0);
    }

    /**
     * @return what was written since the last call; the buffer is then empty
     */
    public byte[] toBytes() {
        byte[] bytes = buffer.toByteArray();
        buffer.reset();
        return bytes;
    }

    private static int width(String text) {
        // In GBK an ASCII character takes one byte and a CJK character two, the same as their columns.
        return text.replace("\n", "").getBytes(GBK).length;
    }

    private void write(int... command) {
        for (int b : command) {
            buffer.write(b);
        }
    }

    private void write(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }
}
