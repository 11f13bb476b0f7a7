package task

import logging.Logger

/** The SDK instance's task handler; its jobs log through [logger]. Nothing submits jobs to it yet. */
class TaskHandler(val logger: Logger)
