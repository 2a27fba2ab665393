package com.quarinex.kwmoduleshare;

import androidx.core.content.FileProvider;

/**
 * 文件提供器
 */

public class WeChatShareProvider extends FileProvider {
}
