/*
 * Renders text as an Aztec symbol bit matrix. Hints may override the character set,
 * error-correction percentage and layer count, which otherwise default to ISO-8859-1, 33 and 0.
 * The encoder builds the symbol from the text's bytes, and scaleMatrix then enlarges it by a
 * whole-number factor and centres it in the requested size.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

	/**
	 * Default constructor.
	 */
	public AztecWriter() {
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
		Charset charset = StandardCharsets.ISO_8859_1;
		int eccPercent = 33;
		int layers = 0;

		if (hints != null) {
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				// Hint values are read through toString, so a Charset or String works for the
				// character set and an Integer or numeric String for the two numbers; a
				// non-numeric value makes parseInt throw NumberFormatException.
				charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}
			if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
				layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
			}
		}
		return encodeToMatrix(contents, format, width, height, charset, eccPercent, layers);
	}

	private static BitMatrix encodeToMatrix(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
		// The format is checked before any encoding work, so a wrong format fails fast with
		// IllegalArgumentException.
		if (format != BarcodeFormat.AZTEC) {
			throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
		}
		// The text is turned into bytes in the chosen charset, and a layers value of 0 is passed
		// to the encoder unchanged.
		AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
		return scaleMatrix(aztec, width, height);
	}

	private static BitMatrix scaleMatrix(AztecCode aztec, int width, int height) {
		BitMatrix input = aztec.getMatrix();
		if (input == null) {
			throw new IllegalStateException();
		}
		int inputWidth = input.getWidth();
		int inputHeight = input.getHeight();
		// The output is never smaller than the symbol: a requested size below the symbol's size is
		// raised to it, giving a scale factor of 1.
		int outputWidth = Math.max(width, inputWidth);
		int outputHeight = Math.max(height, inputHeight);

		// Example: a 15x15 symbol in a requested 100x80 gives multiple = min(6, 5) = 5, a 75x75
		// drawing, leftPadding (100-75)/2 = 12 and topPadding (80-75)/2 = 2.
		int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
		int leftPadding = (outputWidth - inputWidth * multiple) / 2;
		int topPadding = (outputHeight - inputHeight * multiple) / 2;

		BitMatrix output = new BitMatrix(outputWidth, outputHeight);

		for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
			// Write the contents of this row of the barcode
			for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
				if (input.get(inputX, inputY)) {
					// Each dark module becomes a multiple-by-multiple square at the padded offset;
					// light modules are left as the new matrix's unset bits.
					output.setRegion(outputX, outputY, multiple, multiple);
				}
			}
		}
		return output;
	}

}
