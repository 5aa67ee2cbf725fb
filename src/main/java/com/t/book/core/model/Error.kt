/*
 * Carries an ErrorType for Resource, defaulting to GENERIC_ERROR when none is given.
 */
package com.t.book.core.model

class Error(val type: ErrorType = ErrorType.GENERIC_ERROR)
