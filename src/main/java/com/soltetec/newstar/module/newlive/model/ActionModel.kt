package com.soltetec.newstar.module.newlive.model

/**
 * The keyboard event the question screen subscribes to on the event bus.
 */
class ActionModel
