/*
 * An empty marker whose presence in a Resource signals loading.
 */
package com.t.book.core.model

class Progress()
