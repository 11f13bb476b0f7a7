package logger

typealias Log2 = logging.Logger
