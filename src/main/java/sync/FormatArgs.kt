package sync

/**
 * One placeholder of a translated text: I18n replaces `{name}` with [value].
 */
class FormatArgs(val name: String, val value: String)
