package ch.beekeeper.sdk.ui.activities

/**
 * Marks an activity that the app lock never covers (splash, login): the PIN screen is not shown
 * over it, even when a PIN is set.
 */
interface ActivityNotProtectedByPinCode
