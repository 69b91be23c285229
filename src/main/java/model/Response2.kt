package model

/**
 * What a [converter.Converter] gives back.
 */
class Response2
