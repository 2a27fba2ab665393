package com.jaltatia.clientservices.collaboration.contentsharing.data.handlers;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaltatia.clientservices.collaboration.RenderingBlock;
import com.jaltatia.clientservices.collaboration.contentsharing.ContentSharingRenderer;

/**
 * ContentSharingDataHandler used to add aggregate data and push it to ContentSharingRenderer
 *
 */
public class ContentSharingDataHandler {
    public static final String TAG = ContentSharingDataHandler.class.getSimpleName();

    /**
     * Used as Message.what; DefaultBitmapTaskHandler only renders messages carrying this value and
     * passes any other to Handler.
     */
    private static final int END_FRAME = 3;


    public ContentSharingDataHandler(ContentSharingRenderer contentSharingRenderer) {
        // The handler is bound to the main looper, so frames handled on any thread are drawn on
        // the UI thread.
        mBitmapTaskHandler = new DefaultBitmapTaskHandler(contentSharingRenderer);
    }

    public Handler mBitmapTaskHandler;

    public final EndFrameDataHandler endFrameDataHandler = new EndFrameDataHandler();

    /**
     * Push frame (Bitmap) to the message loop after decode is finished.
     *
     * @param renderingBlock The block holding the frame data.
     */
    public void handleFrameEndReceived(RenderingBlock renderingBlock) {
        endFrameDataHandler.handle(renderingBlock);
    }

    /**
     * class for Handling the BitmapTask messages data
     */
    public class EndFrameDataHandler {

        private Bitmap blockBitmap = null;

        private EndFrameDataHandler() {}

        /**
         * Rendering block copied to bitmap and pushed to the message loop.
         *
         * @param renderingBlock Set of frames from which we can fetch bitmap data.
         */
        public void handle(RenderingBlock renderingBlock) {
            // A fresh bitmap is allocated for every frame, so each message posted carries its own
            // Bitmap instance and a later frame cannot overwrite pixels the main thread has yet to
            // draw.
            if (blockBitmap == null || isBitmapAndRenderingBlockDifferentSize(blockBitmap, renderingBlock)) {
                blockBitmap = Bitmap.createBitmap(renderingBlock.getWidth(), renderingBlock.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // rewind() resets the buffer position to zero, because copyPixelsFromBuffer reads from
            // the current position and a buffer already read would copy nothing.
            blockBitmap.copyPixelsFromBuffer(renderingBlock.getByteBuffer().rewind());
            new BitmapTask(blockBitmap).handleDecodeState(END_FRAME);
            blockBitmap = null;
        }

        private boolean isBitmapAndRenderingBlockDifferentSize(Bitmap blockBitmap, RenderingBlock renderingBlock) {
            return !(blockBitmap.getHeight() == renderingBlock.getHeight() && blockBitmap.getWidth() == renderingBlock.getWidth());
        }
    }

    /**
     * class for which helps to set the various status during a decode operation.
     */
    public class BitmapTask {
        public BitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        private Bitmap bitmap;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void handleDecodeState(int status) {
            // The task itself travels as Message.obj and is cast back to BitmapTask in
            // handleMessage.
            mBitmapTaskHandler.obtainMessage(status, this).sendToTarget();
        }
    }

    /**
     * DefaultBitmapTaskHandler which is used by default in ContentSharingDataHandler
     */
    public static class DefaultBitmapTaskHandler extends Handler {

        public DefaultBitmapTaskHandler(ContentSharingRenderer contentSharingRenderer) {
            super(Looper.getMainLooper()); // enforces that handleMessage is called on UI thread
            this.renderer = contentSharingRenderer;
        }

        private final ContentSharingRenderer renderer;

        @Override
        public void handleMessage(Message msg) {
            // Cast happens before the switch, so any message posted here must carry a BitmapTask
            // as obj.
            BitmapTask task = (BitmapTask) msg.obj;
            switch (msg.what) {
                case END_FRAME:
                    renderer.setImageBitmap(task.getBitmap());
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
