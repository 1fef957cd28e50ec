/*
 * An empty class with no fields or methods; creating one has no effect.
 */
package com.galvevo.sdk.game.loader;

public class GameLoaderManager {
}
