package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.Dimension;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;


/**
 * Encodes contents as a Data Matrix symbol in four steps: encodation, error correction, module
 * placement and rendering.
 */
public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return this.encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                       Map<EncodeHintType,?> hints) {
        // Checks run in order: empty contents, then format, then negative size. Zero width or
        // height is allowed and renders at the matrix's own size.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }

        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        // Hint values are cast directly, so a value of the wrong type throws ClassCastException. A
        // missing shape falls back to FORCE_NONE, and missing sizes stay null.
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (minSize == null) {
                minSize = null;
            }
            maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (maxSize == null) {
                maxSize = null;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol layout is chosen from the length of the encoded string, not the original
        // contents.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement = new DefaultPlacement(codewords,
                symbolInfo.getSymbolDataWidth(),
                symbolInfo.getSymbolDataHeight());
        placement.place();

        //4. step: low-level encoding
        return placeModules(placement, symbolInfo, width, height);
    }

    /**
     * Builds the full symbol matrix from the placed data modules, adding the alignment
     * patterns around each data region, and renders it at the requested size.
     *
     * @param placement the placed data modules
     * @param symbolInfo the symbol layout
     * @param width the minimum width of the result
     * @param height the minimum height of the result
     * @return the {@link BitMatrix} with the rendered symbol
     */
    private static BitMatrix placeModules(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        // Walks the data modules and puts the extra border rows and columns around them. Each
        // group of symbolInfo.matrixHeight data rows gains two rows: alternating ones above, all ones below.
        // Each group of symbolInfo.matrixWidth data columns gains two columns: all ones on the left,
        // alternating on the right.
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolheight = symbolInfo.getSymbolDataHeight();

        // For every row to fill exactly, the data width plus two per group of symbolInfo.matrixWidth columns
        // must equal getSymbolWidth(). Example: 16 data columns with d = 8 give 16 + 2 * 2 = 20.
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());


        int matrixY = 0;

        for (int y = 0; y < symbolheight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    // In the alternating rows, true is written at even x and false at odd x,
                    // starting from column 0.
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // The alternating right column flips with the data row parity: true on even y.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return renderResult(matrix, width, height);
    }

    /**
     * Renders a {@link ByteMatrix} to a {@link BitMatrix} allowing specifying
     * the size. If width or height is smaller than the matrix's dimensions, the matrix is
     * rendered at its own size without padding. Otherwise padding is added if necessary to
     * center the matrix data.
     *
     * @param matrix the matrix to render
     * @param width the minimum width of the result
     * @param height the minimum height of the result
     * @return the {@link BitMatrix} with the rendered matrix
     */
    private static BitMatrix renderResult(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Example: a 20x20 matrix at 100x90 gives multiple = min(5, 4) = 4, left padding (100 -
        // 80) / 2 = 10 and top padding (90 - 80) / 2 = 5.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;

        // remove padding if width and height are smaller as matrixWidth and matrixHeight
        if (height < matrixHeight || width < matrixWidth) {
            leftPadding = 0;
            topPadding = 0;
            output = new BitMatrix(matrixWidth, matrixHeight);
        } else {
            output = new BitMatrix(width, height);
        }
        output.clear();

        for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
            // Write the contents of this row of the matrix:
            for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Only modules equal to 1 are drawn, each as a multiple x multiple block at its
                // scaled position.
                if (matrix.get(matrixX, matrixY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

}
