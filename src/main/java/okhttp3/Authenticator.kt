package okhttp3

import okhttp3.internal.authenticator.JavaNetAuthenticator
import java.io.IOException

interface Authenticator {
    /**
     * Возвращает запрос с учетными данными для ответа [response] или null,
     * чтобы отказаться от повторной попытки.
     */
    @Throws(IOException::class) fun authenticate(route: Route?, response: Response): Request?

    companion object {
        /** Authenticator, который всегда возвращает null. */
        @JvmField val NONE : Authenticator = NoAuthenticator()

        @JvmField val JAVA_NET_AUTHENTICATOR: Authenticator = JavaNetAuthenticator()

        // Stateless, so the single NONE instance can be shared by every client.
        class NoAuthenticator : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                // Null ends authentication, so the caller receives the challenge response as is.
                return null
            }
        }
    }
}
