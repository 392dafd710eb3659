/*
 * Static factory methods for the logging and storage setup. A logger factory is built from a
 * FileManager and the ApplicationComponent, and it creates two named loggers. A LoggerManager
 * combines that factory, a Log, the FileManager and DucatiInterface. A DefaultStorageManager
 * receives the application and two folder names, which the last two methods return.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.log.LoggerFactory;
import com.valtarex.ducatilinkapp.model.log.LoggerManager;

import shared.common.data.storage.DefaultStorageManager;
import shared.common.data.storage.FileManager;

public abstract class LoggerModule {
    static ILogger providesDefaultLogger(ILoggerFactory factory){
        // Both loggers come from the same ILoggerFactory; they differ only in the creation method
        // and the name passed, "default" for the Logcat one and "noOp" for the other.
        return factory.createLogcatLogger("default");
    }
    static ILogger providesNoOpLogger(ILoggerFactory factory){
        return factory.createNoOpLogger("noOp");
    }
    /**
     * Both folder arguments are plain Strings, so they are told apart only by position: logFolder
     * first, assetFolder second, the same order DefaultStorageManager receives them.
     */
    static FileManager providesStorageManager(
            InjectingApplication application,
            String logFolder,
            String assetFolder
    ){
        return new DefaultStorageManager(application, logFolder, assetFolder);
    }
    /**
     * The Log argument is passed as the manager's nullLogger.
     */
    static ILoggerManager providesLoggerManager(ILoggerFactory loggerFactory, Log nullLogger, FileManager fileManager, DucatiInterface ducatiInterface){
        return new LoggerManager(loggerFactory, nullLogger, fileManager, ducatiInterface);
    }
    static ILoggerFactory providesLoggerFactory(FileManager storageManager, ApplicationComponent applicationComponent){
        return new LoggerFactory(storageManager, applicationComponent);
    }
    static Log providesLog(){
        return new Log();
    }

    /**
     * Both folder names end with a slash.
     */
    static String providesLogFolder(){return "DucatiLinkLogs/";}

    static String providesAssetFolder(){return "DucatiLinkAssets/";}
}
