/*
 * Reads a MaxiCode symbol from a binarized image. It takes the bounding box of all dark pixels,
 * samples it into a fixed grid and hands that grid to the ZXing MaxiCode decoder. decode without
 * hints delegates to the two-argument form with null hints. The result carries the decoded text
 * and raw bytes with no corner points, plus the error correction level as metadata when the
 * decoder reports one. reset does nothing.
 */
package barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array for the result, since the sampler locates no finder or corner points.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    private final Decoder decoder = new Decoder();

    public MaxiCodeReader() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return this.decode(image, (Map) null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits = sampleBits(image.getBlackMatrix());
        // The decoder receives only the sampled 30x33 grid, never the full image, so its accuracy
        // depends on the bounding box being the symbol itself.
        DecoderResult decoderResult = this.decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
        ResultMetadataType errorCorrectionLevel = ResultMetadataType.ERROR_CORRECTION_LEVEL;
        String ecLevel = decoderResult.getECLevel();
        // Metadata is added only when the decoder reports a level, so callers must allow the entry
        // to be absent.
        if (ecLevel != null) {
            result.putMetadata(errorCorrectionLevel, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
    }

    // Samples the code's bounding box into a 30x33 grid; odd rows are shifted by half a module
    private static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {
        // ZXing gives left, top, width and height of the set pixels, or null when the image has no
        // black pixel, which is reported as not found.
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);

            for (int y = 0; y < 33; ++y) {
                // Samples the vertical centre of each of the 33 rows: with height 66, row 0 reads
                // top+1 and row 32 reads top+(2112+33)/33 = top+65.
                int iy = top + (y * height + height / 2) / 33;

                for (int x = 0; x < 30; ++x) {
                    // The odd-row term is (y%2)*width/2 before dividing by 30, i.e. half a module:
                    // with width 60, x=0 reads left+1 on even rows and left+2 on odd rows.
                    int ix = left + ((x * width + width / 2) + y % 2 * width / 2) / 30;
                    if (image.get(ix, iy)) {
                        bits.set(x, y);
                    }
                }
            }

            return bits;
        }
    }
}
