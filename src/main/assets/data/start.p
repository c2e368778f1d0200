name: flame
image: particle.png
delay: 0
duration: 400
count: 0 30
emission: 40 20
life: 500
additive: true

name: sparks
image: particle.png
delay: 100
duration: 300
count: 0 10
emission: 20 0
life: 300
