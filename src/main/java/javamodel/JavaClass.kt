/*
 * Wraps one Java Class reference, exposed as the read-only type property.
 */
package javamodel

class JavaClass(val type: Class<*>)
