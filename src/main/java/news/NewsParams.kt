package news

import java.io.Serializable

/** Parameters of the news screen, under "arg_value": whether the account can be switched there. */
class NewsParams(val enabled: Boolean) : Serializable
