/*
 * Holds four composable lambdas that are built once when the object initialises and are then
 * shared: a search hint text, a Material clear icon, and a cancel drawable tinted black or white.
 * Each is wrapped by composableLambdaInstance under its own integer key and cast to (Composer,
 * Int) -> Unit, so callers can pass it wherever that function type is expected.
 */
package com.velrovan.japanesebible.view

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

object ComposableSingletonsThemeFiveSearch {
    internal val searchHint = composableLambdaInstance(-1870964710, false, @Composable {
        // The leading FF in this ARGB literal makes the hint colour fully opaque.
        Text(text = "search verse here", color = Color(0xFFAEBAC8))
    }) as Function2<Composer, Int, Unit>
    /**
     * No tint is given, so the icon takes the current content colour.
     */
    internal val clearIcon =
        composableLambdaInstance(743913015, false, @Composable {
            // A null description means accessibility services skip this clear icon.
            androidx.compose.material.Icon(
                imageVector = Icons.Rounded.Clear,
                contentDescription = null
            )
        }) as Function2<Composer, Int, Unit>

    /**
     * Identical to whiteCancelIcon except for the tint: Black here, White there.
     */
    internal val blackCancelIcon = composableLambdaInstance(787815776, false, @Composable {
        // The empty contentDescription string here differs from the null used by clearIcon.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black,
        )
    }) as Function2<Composer, Int, Unit>
    internal val whiteCancelIcon = composableLambdaInstance(89603948, false, @Composable {
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "",
            modifier = Modifier,
            tint = Color.White,
        )
    }) as Function2<Composer, Int, Unit>
}
