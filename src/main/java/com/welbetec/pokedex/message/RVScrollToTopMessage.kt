package com.welbetec.pokedex.message

/** Asks the Pokédex list to scroll back to its first entry. */
class RVScrollToTopMessage
