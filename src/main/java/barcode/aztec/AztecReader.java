/*
 * Decodes an Aztec symbol from a binary image in at most two passes: the detector and decoder run
 * first with detect(false) and, only if that pass threw, again with detect(true). The points from
 * the pass that last ran detection are passed to an optional point callback taken from the hints.
 * They are also attached to the Result, along with the decoded text, raw bytes, bit count and any
 * byte-segment or error-correction metadata. reset has no state to clear.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;

import java.util.List;
import java.util.Map;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.common.DecoderResult;

public final class AztecReader implements Reader {

	@Override
	public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
		Detector detector = new Detector(image.getBlackMatrix());
		ResultPoint[] points = null;
		DecoderResult decoderResult = null;
		// nex and nfex keep the first pass's failure so that, if the second pass also fails, the
		// first pass's exception is the one rethrown.
		FormatException nex = null;
		NotFoundException nfex = null;
		try {
			AztecDetectorResult detectorResult = detector.detect(false);
			points = detectorResult.getPoints();
			Decoder decoder = new Decoder();
			decoderResult = decoder.decode(detectorResult);
		} catch (NotFoundException e) {
			nfex = e;
		} catch (FormatException e) {
			nex = e;
		}
		try {
			// decoderResult is still null here only when the first pass threw, so a successful
			// first pass never runs the second detection.
			if (decoderResult == null) {
				AztecDetectorResult detectorResult = detector.detect(true);
				points = detectorResult.getPoints();
				Decoder decoder = new Decoder();
				decoderResult = decoder.decode(detectorResult);
			}
		} catch (NotFoundException | FormatException e) {
			// Preference order on a second failure: the first pass's NotFoundException, then its
			// FormatException, and only when neither was recorded the second pass's own exception.
			if (nfex != null) {
				throw nfex;
			}
			if (nex != null) {
				throw nex;
			}
			throw e;
		}
		if (hints != null) {
			// The cast assumes a present hint value is a ResultPointCallback; a value of another
			// type throws ClassCastException here.
			ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
			if (rpcb != null) {
				for (ResultPoint point : points) {
					rpcb.foundPossibleResultPoint(point);
				}
			}
		}
		// The result is stamped with the current wall-clock time in milliseconds.
		Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
		List<byte[]> byteSegments = decoderResult.getByteSegments();
		if (byteSegments != null) {
			result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
		}
		String ecLevel = decoderResult.getECLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		return result;
	}

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
		return decode(image, null);
	}

	@Override
	public void reset() {
		// do nothing
	}

}
