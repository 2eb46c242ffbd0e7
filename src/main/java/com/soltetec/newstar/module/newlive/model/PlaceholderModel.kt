package com.soltetec.newstar.module.newlive.model

/**
 * Event posted as the chat keyboard opens the stock search (EmotionKeyboardServiceImpl).
 */
class PlaceholderModel
