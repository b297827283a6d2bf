package com.welbetec.pokedex.message

import com.welbetec.pokedex.model.LearnMethod

/**
 * A learn-method chip was picked in the move filter.
 */
data class UpdateLearnMethodMessage(val learnMethod: LearnMethod)
