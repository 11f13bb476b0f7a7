package logging

/** Logger's static print as compiled callers name it, `Logger.log(level, message = ...)`, for compiled message classes. */
fun Logger.Companion.log(level: Int, message: kotlin.jvm.functions.Function0<*>) = print(level, null, message)
