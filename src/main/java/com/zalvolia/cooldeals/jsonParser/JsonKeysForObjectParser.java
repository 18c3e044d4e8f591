/*
 * Declares an empty class with no fields or methods beyond Object.
 */
package com.zalvolia.cooldeals.jsonParser;

public class JsonKeysForObjectParser {
}
