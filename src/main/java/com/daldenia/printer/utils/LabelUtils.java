/*
 * Turns an Android bitmap into a raster of one bit per pixel, led by a text command header
 * starting with "CG". bitmap2HexString feeds that result into bytesToHex. hexToByteArray undoes
 * the hex step two digits at a time through hexToByte.
 */
package com.daldenia.printer.utils;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

public class LabelUtils {

    /**
     * 图片黑白化，黑色是1，白色是0，并在前面加上CG指令头
     *
     * @param bmp 位图信息
     * @return 返回指令头加上转换好的位图数据
     */
    public static byte[] bitmap2Byte(String printType, String printId, Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Rounds up to whole bytes: a width of 100 gives 13 bytes per row, and the last 4 bits of
        // each row are padding.
        int bytesWidth = (width + 7) / 8;
        int pixel;
        int gray;
        int widthBytes, heightBytes;
        int size;
        int[] mIntArray = new int[width * height];

        // Each pixel is read as an ARGB int into the width*height array.
        bmp.getPixels(mIntArray, 0, width, 0, 0, width, height);
        widthBytes = bytesWidth;
        heightBytes = height - 0;

        // At most 128 rows are encoded and rows below that are dropped. The header reports the
        // capped count.
        if (heightBytes > 128) heightBytes = 128;

        size = widthBytes * heightBytes;
        byte[] mBitArray = new byte[size];

        for (int j = 0; j < heightBytes; j++)
            for (int i = 0; i < width; i++) {
                pixel = mIntArray[(j + 0) * width + i];
                // Weights red, green and blue at 30, 59 and 11 percent and adds 50 to round to the
                // nearest whole number. Alpha is ignored. Pure red (255,0,0) gives (7650+50)/100 =
                // 77, which is below 128, so it prints black.
                gray = (int) (((pixel & 0x00FF0000) >> 16) * 30 + ((pixel & 0x0000FF00) >> 8) * 59 + ((pixel & 0x000000FF) >> 0) * 11 + 50) / 100;
                if (gray < 128) {
                    // Pixel i sets bit 7-(i%8) of byte i/8 in row j, so the leftmost pixel is the
                    // most significant bit. White pixels stay 0 from the array's starting value.
                    mBitArray[j * widthBytes + i / 8] |= 0x80 >> (i % 8);    //black
                }
            }
        // CG 每行字节数 行数 printType printId
        String printHeader = String.format("%s %d %d %s %s \n", "CG", widthBytes, heightBytes, printType, printId);
        // The header uses the platform default charset, and the raster bytes follow it directly.
        byte[] header = new byte[size + printHeader.getBytes().length];
        System.arraycopy(printHeader.getBytes(), 0, header, 0, printHeader.getBytes().length);
        System.arraycopy(mBitArray, 0, header, printHeader.getBytes().length, size);
        return header;
    }

    public static String bitmap2HexString(String printType, String printId, Bitmap bmp) {
        byte[] bytes = bitmap2Byte(printType, printId, bmp);
        return bytesToHex(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成两位16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Java bytes are signed, so adding 256 maps, for example, -1 to 255, which becomes
            // "ff".
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 so every byte takes exactly two characters: 10 becomes "0a".
            if (digital < 16) {
                md5str.append(0);
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    public static byte hexToByte(String inHex) {//Hex字符串转byte
        // The cast keeps the low 8 bits, so "ff" becomes -1.
        return (byte) Integer.parseInt(inHex, 16);
    }

    public static byte[] hexToByteArray(String inHex) {//hex字符串转byte数组
        int hexlen = inHex.length();
        byte[] result;
        // Odd-length input gets a leading zero: "abc" becomes "0abc" and decodes to {0x0a, 0xbc}.
        if (hexlen % 2 == 1) {
            //奇数
            hexlen++;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            //偶数
            result = new byte[(hexlen / 2)];
        }
        int j = 0;
        for (int i = 0; i < hexlen; i += 2) {
            result[j] = hexToByte(inHex.substring(i, i + 2));
            j++;
        }
        return result;
    }
}
