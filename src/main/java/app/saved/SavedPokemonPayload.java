/*
 * Payload marker that makes the adapter rebind only a row's pin icon.
 */
package app.saved;

public enum SavedPokemonPayload { ModifyPin }
