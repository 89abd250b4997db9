/*
 * Holds a counter's value together with its bounds, step size and orientation. The setters keep
 * the value within minValue..maxValue and reject bounds that would cross.
 */
package gr.fenvomex.goodysv2.ui.custom.counter

class Data(
    value: Int,
    minValue: Int,
    maxValue: Int,
    stepSize: Int,
    orientation: Int,
) {
    /**
     * The initializer writes the field directly, so a value passed to the constructor outside the
     * bounds is not clamped.
     */
    var value = value
        set(value) {
            // For example, with min 0 and max 10, setting 15 stores 10 and setting -3 stores 0.
            field = Math.max(minValue, Math.min(maxValue, value))
        }

    var stepSize = stepSize

    var maxValue = maxValue
        set(value) {
            if (value < minValue) {
                throw IllegalArgumentException("maxValue cannot be less than minValue")
            }
            field = value
            if (this.value > value) {
                this.value = value
            }
        }

    var minValue = minValue
        set(value) {
            if (value > maxValue) {
                throw IllegalArgumentException("minValue cannot be great than maxValue")
            }
            field = value
            if (value > this.value) {
                this.value = value
            }
        }

    val orientation = orientation

}
