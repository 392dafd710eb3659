/*
 * A logger that also exposes the file it writes to.
 */
package com.valtarex.ducatilinkapp.model.log;

import java.io.File;

public interface IFileLogger extends ILogger {
    File getFile();
}
