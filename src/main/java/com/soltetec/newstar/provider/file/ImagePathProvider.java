/*
 * An empty FileProvider subclass, so all of its file-sharing behaviour comes from the androidx
 * base class.
 */
package com.soltetec.newstar.provider.file;

import androidx.core.content.FileProvider;

public class ImagePathProvider extends FileProvider {
}
