/*
 * FileProvider subclass with no behavior of its own; all file sharing comes from the AndroidX base
 * class.
 */
package com.quarinex.common.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
