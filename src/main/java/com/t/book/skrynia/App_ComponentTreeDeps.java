/*
 * Declares an empty final class with no fields or methods beyond the default constructor.
 */
package com.t.book.skrynia;

public final class App_ComponentTreeDeps {
}
