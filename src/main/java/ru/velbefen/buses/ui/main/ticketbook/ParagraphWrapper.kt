/*
 * Function object that wraps text in a paragraph tag; for example "Hi" becomes "<p>Hi</p>". The
 * text is not escaped.
 */
package ru.velbefen.buses.ui.main.ticketbook

internal object ParagraphWrapper : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence {
        return wrapParagraph(text)
    }

    private fun wrapParagraph(text: String): CharSequence {
        return "<p>$text</p>"
    }
}
