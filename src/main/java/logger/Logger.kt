package logger

typealias Logger = logging.Logger
