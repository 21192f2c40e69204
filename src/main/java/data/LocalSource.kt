package data

/** Data kept on the device. */
class LocalSource
