/*
 * Stand-in for the native library "keys" that MySpinLibrary loads (System.loadLibrary("keys")).
 * The library is not part of the project and no Java code calls a native method of it, so this
 * stand-in is empty: it only lets the load succeed. The build compiles it with the machine's gcc
 * (any architecture) into target/native/libkeys.so, which the tests find through java.library.path.
 */
