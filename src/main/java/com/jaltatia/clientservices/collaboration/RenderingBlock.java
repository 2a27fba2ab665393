package com.jaltatia.clientservices.collaboration;

import java.nio.ByteBuffer;

/**
 * The rendering block contains bitmap data and location of this bitmap in whiteboard or screenshare bitmap.<br>
 * <br>
 * Any object of this class is immutable. <br>
 * Defined x and y values startings from the top left corner of bitmap.
 * 
 * @hide
 * 
 * 
 */
public class RenderingBlock {
    /**
     * Fields are not final, but no setters exist, so values only change through construction.
     */
    private ByteBuffer mByteBuffer;

    private final int height;

    private int mX;

    private int mY;

    private final int width;

    public RenderingBlock(int x, int y, int width, int height, ByteBuffer byteBuffer) {
        this.mX = x;
        this.mY = y;
        this.width = width;
        this.height = height;
        // The buffer is stored by reference; changes made through it by the caller or a
        // getByteBuffer user affect this block, including its equality and hash.
        this.mByteBuffer = byteBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        }
        else if (o == null || getClass() != o.getClass()) {
            result = false;
        }
        else {
            RenderingBlock rb2 = (RenderingBlock) o;
            if (this.mX != rb2.mX) {
                result = false;
            }
            else if (this.mY != rb2.mY) {
                result = false;
            }
            else if (this.width != rb2.width) {
                result = false;
            }
            else if (this.height != rb2.height) {
                result = false;
            }
            else {
                // Buffer comparison is last and only reached when position and size match;
                // ByteBuffer.equals compares remaining contents, so the buffer's position affects
                // the result.
                result = this.mByteBuffer.equals(rb2.mByteBuffer);
            }
        }
        return result;
    }

    /**
     * Gets the byte buffer.
     * 
     * @return the byte buffer
     */
    public ByteBuffer getByteBuffer() {
        return this.mByteBuffer;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.mX;
    }

    public int getY() {
        return this.mY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = mX;
        result = 31 * result + mY;
        result = 31 * result + width;
        result = 31 * result + height;
        // Hash combines the same fields as equals with the usual multiplier 31; a null buffer
        // throws here and in equals.
        result = 31 * result + mByteBuffer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RenderingBlock{" + "x=" + mX + ", y=" + mY + ", width=" + width + ", height=" + height + ", byteBuffer=" + mByteBuffer.toString() + '}';
    }
}
