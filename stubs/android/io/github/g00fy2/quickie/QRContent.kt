// Stand-in for io.github.g00fy2.quickie (not served by the registry here): the scanned content,
// of which the callers read only the raw text.
package io.github.g00fy2.quickie

class QRContent(val rawValue: String?)
