/*
 * Keeps two reassignable composable lambdas that each draw the previous drawable as a white Icon;
 * callers invoke whichever lambda a var holds at the time they compose.
 */
package com.velrovan.japanesebible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

object ComposableSingletonsDescriptionPage {

    /**
     * A plain var, not Compose state, so reassigning it does not by itself trigger recomposition;
     * the new lambda shows when a caller next composes.
     */
    internal var topBarBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White
        )
    }

    /**
     * Identical to topBarBackIcon, but a separate var, so reassigning one leaves the other unchanged.
     */
    internal var pageBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White
        )
    }

}
