/*
 * Holds prebuilt composable lambdas for the theme-seven home screen: three screen bodies, four 30
 * dp icons and two empty slots. Each is created once with composableLambdaInstance using a fixed
 * integer key and tracking set to false, then cast to Function2<Composer, Int, Unit> so it can be
 * passed where a raw composable function taking a Composer and change flags is expected. As object
 * properties, they are built on first access to the object and then reused across recompositions.
 */
package com.velrovan.japanesebible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.japanesebible.R

object ComposableSingletonsThemeSeventHomeScreen {
    /**
     * The integer key identifies this lambda to the Compose runtime, and each instance in this
     * object uses a different key.
     */
    internal val screen1 = composableLambdaInstance(-1974765234, false, @Composable {
        ThemeSeventHomeScreen1()
    }) as Function2<Composer, Int, Unit>
    internal val screen2 = composableLambdaInstance(
        -679580141,
        false,
        @Composable { ThemeSeventHomeScreen2() }
    ) as Function2<Composer, Int, Unit>

    internal val screen3 = composableLambdaInstance(
        -703689540,
        false,
        @Composable { ThemeSeventHomeScreen3() }
    ) as Function2<Composer, Int, Unit>

    /**
     * Draws the material Home vector in white with a null content description, so accessibility
     * services get no label for it.
     */
    internal val homeIcon = composableLambdaInstance(-1280432065, false, @Composable {
        Icon(
            imageVector = Icons.Default.Home,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }) as Function2<Composer, Int, Unit>
    /**
     * The only icon here not tinted white. Its color is parsed from a hex string during
     * composition, and parseColor throws IllegalArgumentException if that string is malformed.
     */
    internal val readIcon = composableLambdaInstance(-298486568, false, @Composable {
        Icon(
            painter = painterResource(id = R.drawable.read),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color(android.graphics.Color.parseColor("#233E86"))
        )
    }) as Function2<Composer, Int, Unit>
    internal val searchIcon = composableLambdaInstance(-1864892440, false, @Composable {
        Icon(
            painter = painterResource(id = R.drawable.search),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }) as Function2<Composer, Int, Unit>
    internal val playIcon = composableLambdaInstance(772966599, false, @Composable {
        Icon(
            painter = painterResource(id = R.drawable.play),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }) as Function2<Composer, Int, Unit>
    /**
     * These two bodies emit nothing, for slots that require a composable but should show no
     * floating action button or navigation icon.
     */
    internal val noFloatingActionButton = composableLambdaInstance(-884141658, false, @Composable { }) as Function2<Composer, Int, Unit>

    internal val noNavigationIcon = composableLambdaInstance(
        -1256980540, false, @Composable { }
    ) as Function2<Composer, Int, Unit>
}
