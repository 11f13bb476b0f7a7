package oe

typealias Logger = logging.Logger
