package app.model

// The `Result` class is a sealed class that represents the possible outcomes of an operation.
sealed class Result<out T : Any> {

    // `Success` is a data class that holds a value of any type that extends `Any`.
    data class Success<out T : Any>(val data: T) : Result<T>()

    object Loading : Result<Nothing>()

    // `Failure` is a data class that holds the exception message.
    data class Failure(val exception: String) : Result<Nothing>()

}
