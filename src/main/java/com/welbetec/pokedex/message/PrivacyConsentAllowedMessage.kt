package com.welbetec.pokedex.message

/**
 * Posted when the user agrees on the privacy consent screen.
 */
class PrivacyConsentAllowedMessage
