package com.soltetec.newstar.module.newlive.model

/**
 * Event posted when a stock is ticked on the chat search page; text names the page.
 */
class TextModel(val text: String?)
