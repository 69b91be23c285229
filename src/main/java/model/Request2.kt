package model

/**
 * What a [converter.Converter] takes in.
 */
class Request2
