/*
 * Builds raw printer command bytes, with no shared state between calls. buildTextCommand checks
 * three parameters, then wraps a GBK-encoded string in an ESC Z header followed by a two-byte
 * length. buildCode128Command writes barcode setup bytes, then a CODE128 command whose payload
 * comes from encodeCode128Escapes. That encoder packs each pair of adjacent digits into one byte
 * of code set C and writes other characters in set B, inserting switch codes where the set
 * changes.
 */
package printer.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 打印控制命令编码工具类
 */
public class PrinterCommandEncoder {

    /**
     * 生成CODE128条形码数据：以{C开始编码，连续两个数字按C编码表合并为一个字节，
     * 其他字符切换为{B编码；数据中的{A、{B、{C用于切换编码表
     *
     * @return 编码后的数据，数字转换失败时返回null
     */
    public static byte[] encodeCode128Escapes(byte[] raw) {
        // Output always begins with {C, so input with no digits still carries that switch, and
        // empty input yields just those two bytes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 123 and 66 are the ASCII codes of '{' and 'B'. B is the set used whenever a byte cannot
        // go into set C.
        byte escape = (byte) 123;
        byte def = 66;
        // Tracks only whether the current set is C. A and B both count as not C, so a switch code
        // is written only when moving into or out of C.
        boolean useC = true;
        bos.write(escape);
        bos.write(67);

        int index = 0;
        while (index < raw.length) {
            byte pos;
            // An escape in the data is recognised only when '{' is followed by 'A', 'B' or 'C'. A
            // trailing '{', or one followed by anything else, falls through and is copied as an
            // ordinary byte.
            if (raw[index] == escape && index + 1 != raw.length && raw[index + 1] >= 65 && raw[index + 1] <= 67) {
                pos = raw[index + 1];
                switch (pos) {
                case 65:
                case 66:
                    if (useC) {
                        bos.write(escape);
                        bos.write(pos);
                        useC = false;
                    }
                    break;
                case 67:
                    if (!useC) {
                        bos.write(escape);
                        bos.write(pos);
                        useC = true;
                    }
                    break;
                }
                // 跳过转义符及其后的编码表字符
                index += 2;
                continue;
            }

            int next = index + 1;
            // A single last byte cannot form a digit pair, so it is written in set B; for example
            // "123" gives {C, 12, {B, '3'.
            if (next == raw.length) {
                if (useC) {
                    bos.write(escape);
                    bos.write(def);
                    useC = false;
                }

                bos.write(raw[index]);
                index = next;
                continue;
            }

            // 48 to 57 are the ASCII codes of '0' to '9'.
            if (raw[index] < 48 || raw[index] > 57) {
                if (useC) {
                    bos.write(escape);
                    bos.write(def);
                    useC = false;
                }

                bos.write(raw[index]);
                index = next;
                continue;
            }

            // A digit followed by a non-digit is written together with that next byte in set B,
            // consuming both; for example "1A" gives {C, {B, '1', 'A'.
            if (raw[next] < 48 || raw[next] > 57) {
                if (useC) {
                    bos.write(escape);
                    bos.write(def);
                    useC = false;
                }

                bos.write(raw[index]);
                index = next + 1;
                bos.write(raw[next]);
                continue;
            }

            // Two consecutive digits switch back to C if needed and become one byte; for example
            // "1234" gives {C, 12, 34.
            if (!useC) {
                bos.write(escape);
                bos.write(67);
                useC = true;
            }

            // Combines the two digit values; for example '4' and '7' give 4 * 10 + 7 = 47.
            int value = (raw[index] - 48) * 10 + (raw[next] - 48);
            if (value >= 0 && value <= 99) {
                bos.write(value);
            } else {
                bos = null;
                break;
            }

            index = next + 1;
        }

        return bos == null ? null : bos.toByteArray();
    }

    /**
     * 创建以ESC Z (0x1B 0x5A) 开头的命令，依次写入三个参数、数据长度及GBK编码的数据
     *
     * @param src   原始字符串，使用GBK编码
     * @param cl    第一个参数，0-19
     * @param mode  第二个参数，0-3
     * @param count 第三个参数，1-8
     * @return 根据指定配置生成的命令字节数组，如果对应的配置不正确，则直接返回null
     */
    public static byte[] buildTextCommand(String src, int cl, int mode, int count) {
        // The non-short-circuit | evaluates every check, and any out-of-range argument returns
        // null before anything is encoded.
        boolean badCL = cl < 0 | cl > 19;
        boolean badMode = mode < 0 | mode > 3;
        boolean badCount = count < 1 | count > 8;
        if (badCL | badMode | badCount) {
            return null;
        }

        try {
            // GBK uses two bytes per Chinese character and one per ASCII character, so data.length
            // can exceed src.length().
            byte[] data = src.getBytes("GBK");
            // 预设有7字节的配置参数，加上原始数据数组长度，得到实际总长度
            byte[] command = new byte[7 + data.length];
            // 命令头
            command[0] = 0x1B;
            command[1] = 0x5A;
            command[2] = (byte) cl;
            command[3] = (byte) mode;
            command[4] = (byte) count;
            // 字节流长度
            command[5] = (byte) (data.length & 0xFF);
            command[6] = (byte) ((data.length & 0xFF00) >> 8);
            // 原始数据
            System.arraycopy(data, 0, command, 7, data.length);
            return command;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when GBK is unavailable, so callers get the same null as for bad arguments.
        return null;
    }

    /**
     * 创建打印「打印CODE128一维条形码」的命令
     *
     * @param src      待转码的字符串
     * @param height   条形码高度，1-255，默认为162
     * @param width    条形码宽度，1-6，默认为2
     * @param position 条形码文字位置，0-3，默认为0
     * @return 指定配置的打印条形码字节数组指令；超出范围的配置使用默认值
     */
    public static byte[] buildCode128Command(String src, int height, int width, int position) {
        // Unlike buildTextCommand, out-of-range values are replaced by defaults rather than
        // rejected.
        if (width < 1 | width > 6) {
            width = 2;
        }
        if (position < 0 | position > 3) {
            position = 0;
        }
        if (height < 1 | height > 255) {
            height = 162;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // 打印预设，并设置位置、宽度、高度
            byte[] preSetting = new byte[] {
                0x1D, 0x66, 0x01,
                0x1D, 0x48, (byte) position,
                0x1D, 0x77, (byte) width,
                0x1D, 0x68, (byte) height,
                0x0A
            };
            // These settings are sent before the barcode command so that the printer applies the
            // position, width and height to it.
            bos.write(preSetting);
            // 设置一维条形码为CODE128，并写入编码数据
            byte[] code128 = encodeCode128Escapes(src.getBytes());
            // The count byte is the encoded length, including the leading {C and any switch codes,
            // not the number of characters in src; for example "1234" encodes to {C, 12, 34,
            // giving 4.
            byte[] setting = new byte[] {
                0x1D, 0x6B, 0x49, (byte) code128.length
            };
            bos.write(setting);
            bos.write(code128);
        } catch (Exception e) {
            // Any exception is printed, and the bytes written so far are still returned.
            e.printStackTrace();
        }

        return bos.toByteArray();
    }

}
